/*
 * A TokenReader that cannot read anything: every overridden reading, peeking, skipping, path and
 * close method ends in throw null, which raises a NullPointerException at once. Only toString
 * returns normally. The superclass is built with a null source, so no input is ever attached.
 */
package com.bykv.vk.openvk.preload.json.internal.reader;

import com.bykv.vk.openvk.preload.json.stream.TokenReader;
import com.bykv.vk.openvk.preload.json.stream.TokenType;

import java.io.IOException;
import java.io.Reader;

public final class NullTokenReader extends TokenReader {

  static {
    // A reader that fails on any use; created and not kept
    new Reader() {
      @Override
      public final void close() throws IOException {
        throw new AssertionError();
      }

      @Override
      public final int read(char[] buffer, int offset, int length) throws IOException {
        throw new AssertionError();
      }
    };
  }

  private static final Object SENTINEL = new Object();

  @Override
  public final void beginArray() throws IOException {
    TokenType expected = TokenType.BEGIN_ARRAY;
    // Throwing the null literal raises a NullPointerException; the local expected value is never
    // used beyond this point.
    throw null;
  }

  @Override
  public final void close() throws IOException {
    // Closing fails the same way, so callers cannot treat close as a harmless cleanup step.
    throw null;
  }

  @Override
  public final void endArray() throws IOException {
    TokenType expected = TokenType.END_ARRAY;
    throw null;
  }

  @Override
  public final void beginObject() throws IOException {
    TokenType expected = TokenType.BEGIN_OBJECT;
    throw null;
  }

  @Override
  public final void endObject() throws IOException {
    TokenType expected = TokenType.END_OBJECT;
    throw null;
  }

  @Override
  public final boolean hasNext() throws IOException {
    throw null;
  }

  @Override
  public final TokenType peek() throws IOException {
    throw null;
  }

  @Override
  public final String nextName() throws IOException {
    TokenType expected = TokenType.NAME;
    throw null;
  }

  @Override
  public final String nextString() throws IOException {
    throw null;
  }

  @Override
  public final boolean nextBoolean() throws IOException {
    TokenType expected = TokenType.BOOLEAN;
    throw null;
  }

  @Override
  public final void nextNull() throws IOException {
    TokenType expected = TokenType.NULL;
    throw null;
  }

  @Override
  public final double nextDouble() throws IOException {
    throw null;
  }

  @Override
  public final long nextLong() throws IOException {
    throw null;
  }

  @Override
  public final int nextInt() throws IOException {
    throw null;
  }

  @Override
  public final void skipValue() throws IOException {
    throw null;
  }

  @Override
  public final String getPath() {
    throw null;
  }

  @Override
  public final String toString() {
    // Returns the simple class name "NullTokenReader", so logging or debugging an instance does
    // not throw.
    return NullTokenReader.class.getSimpleName();
  }

  /**
   * The constructor is protected in a final class, so only code in the same package can create an
   * instance. It passes null as the source to TokenReader.
   */
  protected NullTokenReader() {
    super(null);
  }
}
