package app.ui3;

/**
 * 主题取向。
 */
public enum AccentColor { Ice, Amber, Danger }
