package app.ui3;

import app.upload.TokenProvider;

public abstract class ThemeHolder {
  /**
   * Created once at class load and shared by every reader.
   */
  public static final u0.z_2 theme = new u0.z_2(new TokenProvider(14));
}
