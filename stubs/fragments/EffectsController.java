// Stand-in: androidx.fragment.app.SpecialEffectsController under another name; only passed along by unreachable code.
package fragments;

public class EffectsController {
}
