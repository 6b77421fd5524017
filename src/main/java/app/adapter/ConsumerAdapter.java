/*
 * Casts each accepted value to b_2 and calls getClass on it, so null throws NullPointerException
 * and any other type throws ClassCastException; both kind branches run the same check.
 */
package app.adapter;

import java.util.function.Consumer;

import w9.b_2;

/**
 * 两种取值都只要求传入的对象非空。
 */
public final class ConsumerAdapter implements Consumer {
  public final int kind;

  public ConsumerAdapter(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    b_2 item = (b_2) value;
    switch (kind) {
      case 0: item.getClass(); break;
      default: item.getClass(); break;
    }
  }
}
