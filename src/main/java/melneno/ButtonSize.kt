/*
 * The file entries of the line's draft (SayItApp's line store serializes a list of them): LineFile.
 */
package melneno

import app.sayit.LineFile

typealias ButtonSize = LineFile
