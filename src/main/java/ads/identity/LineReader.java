/*
 * Splits a file stream into text lines on '\n', dropping one '\r' just before it. It reads through
 * an 8192-byte buffer whose unread bytes lie between bufferPos and bufferLimit. readLine and close
 * both lock on the stream, and a null buffer marks the reader closed.
 */
package ads.identity;

import com.tp.common.DiskLruCacheUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
   public final Charset charset;

   public final InputStream inputStream;
   public byte buffer[];

   public int bufferLimit;

   public int bufferPos;

   public LineReader(FileInputStream inputStream, Charset charset) {

      // Only a charset equal to DiskLruCacheUtil.a is accepted; any other throws
      // IllegalArgumentException.
      if(!charset.equals(DiskLruCacheUtil.a)) {
         throw new IllegalArgumentException("Unsupported encoding");
      }
      this.inputStream = inputStream;
      this.charset = charset;
      buffer = new byte[DEFAULT_CAPACITY];
   }

   @Override
   public final void close() throws java.io.IOException {
      synchronized (inputStream) {
         if( buffer != null) {
            buffer = null;
            inputStream.close();
         }
      }
   }

   public final String readLine() throws IOException {
      synchronized (inputStream) {
         if( buffer == null) {
            throw new IOException("LineReader is closed");
         }
         // Refill only once all buffered bytes are used; a stream already at its end throws
         // EOFException.
         if( bufferPos >= bufferLimit) {
            int read = inputStream.read(buffer, 0, buffer.length);
            if( read == -1) {
               throw new EOFException();
            }
            bufferPos = 0;
            bufferLimit = read;
         }
         for( int i = bufferPos; i != bufferLimit; ++i) {
            if( buffer[i] == '\n') {
               // For ab\r\ncd at bufferPos 0, '\n' is at 3 and byte 2 is '\r', so ab is returned
               // and bufferPos becomes 4.
               int lineEnd = (i != bufferPos && buffer[i - 1] == '\r') ? i - 1 : i;
               String res = new String(buffer, bufferPos, lineEnd - bufferPos, charset.name());
               bufferPos = i + 1;
               return res;
            }
         }
         ByteArrayOutputStream out = new ByteArrayOutputStream(bufferLimit - bufferPos + 80) {
            @Override
            public String toString() {
               // The '\r' is stripped from the whole accumulated line because it can end one
               // buffer fill while its '\n' starts the next.
               int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
               try {
                  return new String(buf, 0, length, charset.name());
               } catch (UnsupportedEncodingException e) {
                  throw new AssertionError(e); // Since we control the charset this will never happen.
               }
            }
         };
         while (true) {
            out.write(buffer, bufferPos, bufferLimit - bufferPos);
            // Mark unfilled
            bufferLimit = -1;

            bufferLimit = inputStream.read(buffer, 0, buffer.length);
            // Text after the last newline is never returned; reaching end of stream mid-line
            // discards it.
            if (bufferLimit == -1) {
               throw new EOFException();
            }
            bufferPos = 0;

            // Try again to find the end of the line.
            for (int i = 0; i != bufferLimit; ++i) {
               if (buffer[i] == '\n') {
                  // Copy this into the accumulator.
                  if(i != bufferPos) {
                     out.write(buffer, bufferPos, i - bufferPos);
                  }
                  bufferPos = i + 1;
                  return out.toString();
               }
            }
         }
      }
   }

   private static final int DEFAULT_CAPACITY = 8192;
}
