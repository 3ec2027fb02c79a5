package org.pritefen.core;

/**
 * <p>A packet that answers a prepare packet with the fulfillment of its condition.</p>
 *
 * @see org.pritefen.core.PritefenFulfillPacketBuilder
 */
public interface PritefenFulfillPacket extends PritefenPacket {

  /**
   * The fulfillment of the prepare packet's execution condition.
   *
   * @return A {@link PritefenFulfillment}.
   */
  PritefenFulfillment getFulfillment();

  /**
   * <p>The base of the immutable implementation built by {@link PritefenFulfillPacketBuilder},
   * holding the default of its data.</p>
   */
  abstract class AbstractPritefenFulfillPacket implements PritefenFulfillPacket {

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
