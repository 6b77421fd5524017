/*
 * Three drawer phases, Closed, Open and Closing, with no data or behavior of their own.
 */
package app.ui3;

/**
 * 抽屉状态。
 */
public enum DrawerState {
  Closed,
  Open,
  Closing
}
