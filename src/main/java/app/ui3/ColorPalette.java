/*
 * Holds the theme's colours as static final longs, each the result of n1.e0_2.c on a long literal
 * or, for the two translucent entries, n1.e0_2.b on an int. ThemeDefaults builds its name-keyed
 * colour list from the very same literals. A colour changed here must be changed there too to keep
 * both in step.
 */
package app.ui3;

/**
 * 主题颜色常量，值为打包后的颜色（long）。
 */
public abstract class ColorPalette {
  // ── 表面 ──
  public static final long voidColor = n1.e0_2.c(4278190080L);

  public static final long panelColor = n1.e0_2.c(4279505679L);

  public static final long raisedColor = n1.e0_2.c(4279900179L);

  public static final long insetColor = n1.e0_2.c(4280557850L);

  /**
   * selectedColor shares its literal with the first call in the static block and with
   * ThemeDefaults' scroll-thumb entry.
   */
  public static final long selectedColor = n1.e0_2.c(4280952609L);

  // ── 墨 ──
  public static final long inkColor = n1.e0_2.c(4293781468L);

  public static final long inkBodyColor = n1.e0_2.c(4291807678L);

  public static final long inkMutedColor = n1.e0_2.c(4288913044L);

  public static final long inkFaintColor = n1.e0_2.c(4285426274L);

  public static final long inkWaveColor = n1.e0_2.c(4284110414L);

  /** 线：描边、分隔。 */
  public static final long lineColor = n1.e0_2.c(4280952868L);

  /**
   * grabColor shares its literal with the second static call and with the scroll-thumb-hover
   * entry.
   */
  public static final long grabColor = n1.e0_2.c(4282005295L);

  // ── Amber ──
  public static final long amberColor = n1.e0_2.c(4293238845L);

  /** amber 底上的字色。 */
  public static final long inkOnAmberColor = n1.e0_2.c(4279898632L);

  /** 半透明的 amber。 */
  public static final long amberGlowColor = n1.e0_2.b(702914621);

  public static final long amberPanelColor = n1.e0_2.c(4280425232L);

  public static final long amberRaisedColor = n1.e0_2.c(4281214487L);

  public static final long amberMarkColor = n1.e0_2.c(4282002968L);

  // ── 状态色 ──
  public static final long dangerColor = n1.e0_2.c(4294339943L);

  /**
   * In ThemeDefaults this literal is keyed jellit-on-dark, not by a name matching this field.
   */
  public static final long accentOnDarkColor = n1.e0_2.c(4293954172L);

  /** 遮罩。 */
  public static final long scrimColor = n1.e0_2.c(2650800128L);

  // ── 焦点 / 选区 ──
  /** 焦点描边。 */
  public static final long focusColor = n1.e0_2.c(4293781468L);

  /** 选区填充。 */
  public static final long selectionColor = n1.e0_2.b(1206231101);

  /** An icon's tint where its caller gives none (QzIcons): the body ink. */
  public static final long defaultIconColor = inkBodyColor;

  /** The colours of a list row's value by its tone (ComponentsKt.toneColor): plain ink, amber, danger. */
  public static final long textPrimary = inkColor;
  public static final long accent = amberColor;
  public static final long alert = dangerColor;
  /** The markdown table's row divider (TableRowDivider): the rule colour. */
  public static final long divider = lineColor;
  /** The waveform's bars (MultiLambda kind 3): the idle bar colour. */
  public static final long waveformBar = inkWaveColor;

  /*
   * Ink under the names the screens read: primary text is the ink, secondary and muted text the muted
   * ink, placeholders the faint ink.
   */
  public static final long textPressed = inkBodyColor;
  public static final long muted = inkMutedColor;
  public static final long mutedColor = inkMutedColor;
  public static final long mutedText = inkMutedColor;
  public static final long secondary = inkMutedColor;
  public static final long textSecondary = inkMutedColor;
  public static final long placeholder = inkFaintColor;

  /*
   * Surfaces under the names the screens read: backgrounds are the void, panels and cards the panel,
   * raised controls the raised tone, fields and insets the inset tone, pressed and selected rows the
   * selected tone, outlines the line.
   */
  public static final long background = voidColor;
  public static final long backgroundColor = voidColor;
  public static final long surfaceDark = voidColor;
  public static final long surfaceColor = panelColor;
  public static final long Surface = panelColor;
  public static final long panelBackground = panelColor;
  public static final long surfaceLight = raisedColor;
  public static final long pressedColor = selectedColor;
  public static final long handle = grabColor;

  /*
   * The accent under the names the screens read: amber, the ink on amber, and amber's panel, raised,
   * glow and mark tones.
   */
  public static final long amber = amberColor;
  public static final long checkTint = amberColor;
  public static final long onAccent = inkOnAmberColor;
  public static final long surfaceAccent = amberPanelColor;
  public static final long PrimaryContainer = amberRaisedColor;
  public static final long amberSoftColor = amberGlowColor;
  public static final long highlight = amberMarkColor;

  // 滚动条的两个颜色值，结果未被使用
  static {
    n1.e0_2.c(4280952609L);
    n1.e0_2.c(4282005295L);
  }
  /*
   * The names the button, chip and field code (ButtonComponentsKt) reads the palette under; they
   * stand once here (two branches had added them and a merge dropped both copies).
   */
  public static final long Primary = amberColor;
  public static final long OnPrimary = inkOnAmberColor;
  public static final long Neutral = raisedColor;
  public static final long NeutralPressed = insetColor;
  public static final long NeutralStrong = selectedColor;
  public static final long Tertiary = amberPanelColor;
  public static final long TextPrimary = inkColor;
  public static final long TextSecondary = inkMutedColor;
  public static final long TextAccent = amberColor;
  public static final long ink = inkColor;
  public static final long inkMuted = inkMutedColor;
  public static final long inset = insetColor;
  public static final long accentStrong = accentOnDarkColor;
  public static final long selected = selectedColor;
  public static final long raised = raisedColor;
  public static final long focusBorder = focusColor;
  public static final long controlBackground = insetColor;
  public static final long fieldBackground = insetColor;
}
