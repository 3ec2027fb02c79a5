package org.pritefen.core;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * <p>The execution condition of a prepare packet: the hash that its fulfillment must meet.</p>
 *
 * @see org.pritefen.core.PritefenPreparePacket#getExecutionCondition()
 */
@Immutable
public final class PritefenCondition {

  private final byte[] hash;

  private PritefenCondition(byte[] hash) {
    this.hash = hash;
  }

  /**
   * Creates a condition from a copy of the given hash.
   *
   * @param hash The bytes of the hash.
   * @return A new {@link PritefenCondition}.
   */
  public static PritefenCondition of(byte[] hash) {
    return new PritefenCondition(Objects.requireNonNull(hash, "hash").clone());
  }

  /**
   * The hash of this condition.
   *
   * @return A copy of the hash bytes.
   */
  public byte[] getHash() {
    return hash.clone();
  }

  /**
   * This condition is equal to every condition with the same hash bytes.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    return another instanceof PritefenCondition
        && Arrays.equals(hash, ((PritefenCondition) another).hash);
  }

  /**
   * Computes a hash code from the hash bytes.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(hash);
  }
}
