/*
 * Keeps a snapshot-backed list of ToastMessage items and hides one on request by setting its
 * visibility state to false; the entry itself stays in the list.
 */
package app.ui3;

import java.util.ListIterator;

/**
 * 内存里一组 {@link ToastMessage}：可精确关闭单条。
 */
public final class ItemStore {
  public long selectedId;

  public final androidx.compose.runtime.snapshots.SnapshotStateList items = new androidx.compose.runtime.snapshots.SnapshotStateList();

  public void dismissById(long id) {
    // 找到第一条匹配的条目，把它的目标可见状态置为 false
    ListIterator it = items.listIterator();
    ToastMessage entry = null;
    while (it.hasNext()) {
      ToastMessage e = (ToastMessage) it.next();
      // Matches on timestamp, so timestamps act as ids. With duplicates only the earliest entry is
      // hidden, and an unknown id or a null visibility state changes nothing.
      if (e.timestamp == id) {
        entry = e;
        break;
      }
    }
    if (entry != null && entry.visibleState != null) {
      entry.visibleState.c.setValue(Boolean.FALSE);
    }
  }
}
