/*
 * Asks a list of header parsers, in order, for an image's type or orientation and returns the
 * first known answer. The stream methods need mark and reset, so a stream without them is wrapped
 * in a MarkInputStream that draws buffers from the array pool. The stream is marked once, and each
 * parser then reads from that same start. The ByteBuffer method hands the buffer to each parser
 * directly.
 */
package com.bumptech.glide.load;

import j3.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import p3.MarkInputStream;

public final class a_2 {

    public static ImageHeaderParser.ImageType b(
            ArrayPool arrayPool, InputStream is, List<ImageHeaderParser> parsers)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Wrapping is required because the loop below calls reset after every parser.
        if (!is.markSupported()) {
            is = new MarkInputStream(is, arrayPool);
        }
        // Each parser may read up to 5 MB before the stream is reset.
        is.mark(5242880);
        // Parser order sets priority, and the first non-UNKNOWN type wins. An empty list returns
        // UNKNOWN.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // The reset also runs on return or when a parser throws, so the caller gets the
                // stream back at the mark.
                is.reset();
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType c(
            List<ImageHeaderParser> parsers, ByteBuffer data)
            throws IOException {
        if (data == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // The ByteBuffer path does no mark or reset, so each parser receives the same buffer
        // object.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = parser.getType(data);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** Returns the first orientation a parser reports, or -1 if none is known. */
    public static int a(
            ArrayPool arrayPool, InputStream is, List<ImageHeaderParser> parsers)
            throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new MarkInputStream(is, arrayPool);
        }
        // Each parser may read up to 5 MB before the stream is reset.
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int result = parser.getOrientation(is, arrayPool);
                // A result of -1 means this parser found no orientation, so the next parser is
                // tried.
                if (result != -1) {
                    return result;
                }
            } finally {
                is.reset();
            }
        }

        return -1;
    }
}
