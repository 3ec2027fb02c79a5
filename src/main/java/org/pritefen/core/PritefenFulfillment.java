package org.pritefen.core;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * <p>The fulfillment of a prepare packet's condition: the preimage of its hash.</p>
 *
 * @see org.pritefen.core.PritefenFulfillPacket#getFulfillment()
 */
@Immutable
public final class PritefenFulfillment {

  private final byte[] preimage;

  private PritefenFulfillment(byte[] preimage) {
    this.preimage = preimage;
  }

  /**
   * Creates a fulfillment from a copy of the given preimage.
   *
   * @param preimage The bytes of the preimage.
   * @return A new {@link PritefenFulfillment}.
   */
  public static PritefenFulfillment of(byte[] preimage) {
    return new PritefenFulfillment(Objects.requireNonNull(preimage, "preimage").clone());
  }

  /**
   * The preimage of this fulfillment.
   *
   * @return A copy of the preimage bytes.
   */
  public byte[] getPreimage() {
    return preimage.clone();
  }

  /**
   * This fulfillment is equal to every fulfillment with the same preimage bytes.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    return another instanceof PritefenFulfillment
        && Arrays.equals(preimage, ((PritefenFulfillment) another).preimage);
  }

  /**
   * Computes a hash code from the preimage bytes.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(preimage);
  }
}
