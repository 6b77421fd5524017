package app.idna;

import app.recording.RecordingResult;

public abstract class CharPairReader {
	/**
	 * Reads a 14-bit value stored as two consecutive chars of 7 bits each.
	 *
	 * @param offset index of the first char
	 * @param buffer the string holding the encoded values
	 * @return the combined value
	 */
	public static final int readCharPair(int offset, String buffer) {		
		// Example: chars 1 and 2 give 128 + 2 = 130; a second char above 127 spills into the high
		// part.
		return
			(buffer.charAt(offset) << 7) +
			buffer.charAt(offset + 1);
	}

	public static final RecordingResult helper = new RecordingResult();
}
