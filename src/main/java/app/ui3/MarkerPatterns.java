/*
 * Three s7.j_2 patterns built once: a line holding only a tag like [IMAGE12], inline tags split
 * into type and number, and a line opening a ``` fence. Numbers are limited to 1–3 digits, so
 * [IMAGE1234] never matches.
 */
package app.ui3;

public abstract class MarkerPatterns {
	/**
	 * 匹配一整行只有一个标签。
	 */
	public static final s7.j_2 standaloneTagPattern = new s7.j_2(
					"^\\s*\\[((?:IMAGE|RECORD|VIDEO|URL|FILE)\\d{1,3})\\]\\s*$");

	/**
	 * 匹配行内标签，分组为类型与编号。
	 */
	public static final s7.j_2 inlineTagPattern = new s7.j_2(
					"\\[(IMAGE|RECORD|VIDEO|URL|FILE)(\\d{1,3})\\]");

	/**
	 * 识别代码围栏。
	 */
	public static final s7.j_2 codeFencePattern = new s7.j_2(
					"^\\s*```");
}
