package org.pritefen.core;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * <p>The code of the error that a reject packet carries, such as {@code F02}.</p>
 *
 * @see org.pritefen.core.PritefenRejectPacket#getCode()
 */
@Immutable
public final class PritefenErrorCode {

  private final String code;

  private PritefenErrorCode(String code) {
    this.code = code;
  }

  /**
   * Creates an error code.
   *
   * @param code The code, such as {@code F02}.
   * @return A new {@link PritefenErrorCode}.
   */
  public static PritefenErrorCode of(String code) {
    return new PritefenErrorCode(Objects.requireNonNull(code, "code"));
  }

  /**
   * The code of this error.
   *
   * @return A {@link String} such as {@code F02}.
   */
  public String getCode() {
    return code;
  }

  /**
   * This error code is equal to every error code with the same code string.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    return another instanceof PritefenErrorCode
        && code.equals(((PritefenErrorCode) another).code);
  }

  /**
   * Computes a hash code from the code string.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return code.hashCode();
  }
}
