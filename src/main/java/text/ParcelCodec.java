/*
 * Thin wrapper over the Parcel in its public parcel field, which callers must assign before any
 * read or write. Text units are stored as a tag byte, and readTextUnit reads a float only after
 * tag 1 or 2.
 */
package text;

import android.os.Parcel;

import c3.o_2;

import io.sentry.config.a_2;

public final class ParcelCodec {
    public Parcel parcel;

    public final long readPackedLong() {
        int i = n1.p_2.h;
        long readLong = this.parcel.readLong();
        long j = readLong & 63;
        // Low bits 15 are returned as they are, while stored 20 becomes 21; bits above the low six
        // are kept.
        if (j < 16) {
            return readLong;
        }
        // Low six bits from 16 upward are stored one below their value
        return (j + 1) | (readLong & (-64));
    }

    public final long readTextUnit() {
        long j;
        Parcel parcel = this.parcel;
        byte readByte = parcel.readByte();
        if (readByte == 1) {
            j = 4294967296L;
        } else {
            j = 0;
            if (readByte == 2) {
                j = 8589934592L;
            }
        }
        // Tag 0 or an unknown tag reads no float and returns o_2.c. Tag 1 gives 1L<<32 and tag 2
        // gives 2L<<32, which goes to a_2.J with the float that follows.
        if ((j == 0L)) {
            long j2 = o_2.c;
            return j2;
        }
        return a_2.J(parcel.readFloat(), j);
    }

    public final void writeByte(byte b) {
        this.parcel.writeByte(b);
    }

    public final void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    public final void writeTextUnit(long j) {
        byte b = 0;
        long typeBits = o_2.b(j);
        if (!(typeBits == 0L)) {
            if ((typeBits == 4294967296L)) {
                b = 1;
            } else if ((typeBits == 8589934592L)) {
                b = 2;
            }
        }
        writeByte(b);
        if (!(o_2.b(j) == 0L)) {
            writeFloat(o_2.c(j));
        }
    }
}
