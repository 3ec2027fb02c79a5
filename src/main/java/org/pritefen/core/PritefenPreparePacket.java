package org.pritefen.core;

import com.google.common.primitives.UnsignedLong;

import java.time.Instant;

/**
 * <p>A packet that asks the receiver to prepare a conditional transfer of value.</p>
 *
 * @see org.pritefen.core.PritefenPreparePacketBuilder
 */
public interface PritefenPreparePacket extends PritefenPacket {

  /**
   * The amount of value to transfer.
   *
   * @return An {@link UnsignedLong} amount.
   */
  UnsignedLong getAmount();

  /**
   * The moment after which this packet may no longer be fulfilled.
   *
   * @return An {@link Instant}.
   */
  Instant getExpiresAt();

  /**
   * The condition that a fulfillment of this packet must meet.
   *
   * @return A {@link PritefenCondition}.
   */
  PritefenCondition getExecutionCondition();

  /**
   * The address that this packet is sent to.
   *
   * @return A {@link PritefenAddress}.
   */
  PritefenAddress getDestination();

  /**
   * <p>The base of the immutable implementation built by {@link PritefenPreparePacketBuilder},
   * holding the defaults of its optional attributes.</p>
   */
  abstract class AbstractPritefenPreparePacket implements PritefenPreparePacket {

    /**
     * The default amount.
     *
     * @return {@link UnsignedLong#ZERO}.
     */
    @Override
    public UnsignedLong getAmount() {
      return UnsignedLong.ZERO;
    }

    /**
     * The default data.
     *
     * @return An empty byte[].
     */
    @Override
    public byte[] getData() {
      return new byte[0];
    }
  }
}
