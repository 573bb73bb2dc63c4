/*
 * Pulls caption bytes out of an SEI message buffer and writes them to every given TrackOutput.
 * consume walks the buffer one payload at a time, reading each type and size with
 * readExtendedSize. It checks the header of type-4 payloads against fixed values and passes
 * matching ones to consumeCaptionData. Each payload ends with a jump to its computed end, so a
 * partly read payload never shifts the next one.
 */
package cea;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.extractor.TrackOutput;

public abstract class CeaUtil
{
    public static void consume(final long timeUs, final ParsableByteArray parsableByteArray, final TrackOutput[] outputs) {
        while (true) {
            final int bytesLeft = parsableByteArray.bytesLeft();
            boolean identifierMatches = true;
            // Stops once at most one byte remains.
            if (bytesLeft <= 1) {
                break;
            }
            final int payloadType = readExtendedSize(parsableByteArray);
            final int payloadSize = readExtendedSize(parsableByteArray);
            // End of this payload, computed before any of it is read, so the jump below skips
            // whatever the checks leave unread.
            int nextPayloadPosition = parsableByteArray.getPosition() + payloadSize;
            // A size of -1 means the bytes ran out. That, or a size past the end, skips the rest
            // of the buffer, which also ends the loop.
            if (payloadSize != -1 && payloadSize <= parsableByteArray.bytesLeft()) {
                if (payloadType == 4 && payloadSize >= 8) {
                    final int countryCode = parsableByteArray.readUnsignedByte();
                    final int providerCode = parsableByteArray.readUnsignedShort();
                    int userIdentifier;
                    // The 4-byte identifier is present only for provider 49, and provider 47 has
                    // one extra byte after the type code.
                    if (providerCode == 49) {
                        userIdentifier = parsableByteArray.readInt();
                    }
                    else {
                        userIdentifier = 0;
                    }
                    final int userDataTypeCode = parsableByteArray.readUnsignedByte();
                    if (providerCode == 47) {
                        parsableByteArray.skipBytes(1);
                    }
                    // Caption data is only consumed when the header fields match the expected values.
                    int isCaptionPayload;
                    if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
                        isCaptionPayload = 1;
                    }
                    else {
                        isCaptionPayload = 0;
                    }
                    // Provider 49 also needs its identifier to equal the expected constant.
                    if (providerCode == 49) {
                        if (userIdentifier != 1195456820) {
                            identifierMatches = false;
                        }
                        isCaptionPayload &= (identifierMatches ? 1 : 0);
                    }
                    if (isCaptionPayload != 0) {
                        consumeCaptionData(timeUs, parsableByteArray, outputs);
                    }
                }
            }
            else {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = parsableByteArray.limit();
            }
            parsableByteArray.setPosition(nextPayloadPosition);
        }
    }
    
    /**
     * Only runs when flag bit 0x40 is set. The low five bits count 3-byte entries, e.g. flags 0x45
     * yield 5 entries and 15 bytes. Each output rewinds to the same start, so all of them receive
     * identical bytes, each written as one key-frame sample at timeUs.
     */
    public static void consumeCaptionData(final long timeUs, final ParsableByteArray parsableByteArray, final TrackOutput[] outputs) {
        final int flags = parsableByteArray.readUnsignedByte();
        if ((flags & 0x40) != 0x0) {
            parsableByteArray.skipBytes(1);
            final int sampleLength = (flags & 0x1F) * 3;
            final int sampleStartPosition = parsableByteArray.getPosition();
            for (final TrackOutput trackOutput : outputs) {
                parsableByteArray.setPosition(sampleStartPosition);
                trackOutput.sampleData(parsableByteArray, sampleLength);
                trackOutput.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, sampleLength, 0, null);
            }
        }
    }
    
    // Sizes are a run of 0xFF bytes followed by a final byte, all summed up.
    private static int readExtendedSize(final ParsableByteArray parsableByteArray) {
        int size = 0;
        int currentByte;
        do {
            // Running out of bytes returns -1, which consume treats as malformed. A normal run
            // such as FF FF 05 sums to 515.
            if (parsableByteArray.bytesLeft() == 0) {
                return -1;
            }
            currentByte = parsableByteArray.readUnsignedByte();
            size += currentByte;
        } while (currentByte == 255);
        return size;
    }
}
