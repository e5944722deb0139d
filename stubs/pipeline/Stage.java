// Stand-in (unreached): a pipeline stage.
package pipeline;

public class Stage {
    public static void advance(Stage stage) {}
}
