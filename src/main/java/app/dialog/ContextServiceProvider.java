/*
 * Returns one value chosen by variant. Variant 0 gives component.q as an l_2, variant 1 gives
 * component.p as an h_2, and any other variant asks component.r, cast to Application, for its
 * LayoutInflater. Each result passes through v_2.a before it is returned.
 */
package app.dialog;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import h5.v_2;

import ia.l_2;

import app.dialog.c_2;

import sa.h_2;

/** Hands out one of the component's values, checked for null. */
public final class ContextServiceProvider implements ha.b_2 {
  public final int variant;
  public final c_2 component;

  public ContextServiceProvider(c_2 component, int variant) {
    this.variant = variant;
    this.component = component;
  }

  @Override
  public final Object get() {
    switch (variant) {
      case 0:
        {
          l_2 config = (l_2) component.q;
          v_2.a(config);
          return config;
        }
      case 1:
        {
          h_2 provided = (h_2) component.p;
          v_2.a(provided);
          return provided;
        }
      default:
        {
          // A component.r that is not an Application throws ClassCastException.
          LayoutInflater inflater = (LayoutInflater) ((Application) component.r)
              .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
          v_2.a(inflater);
          return inflater;
        }
    }
  }
}
