/*
 * Four status meanings, Neutral, Done, Attention and Error, with no data or behavior.
 */
package app.ui3;

/**
 * 状态语义。
 */
public enum StatusTone {
    Neutral,

    Done,

    Attention,

    Error
}
