package org.pritefen.core;

/**
 * <p>A packet that answers a prepare packet, carrying data only.</p>
 *
 * @see org.pritefen.core.PritefenResponsePacketBuilder
 */
public interface PritefenResponsePacket extends PritefenPacket {

  /**
   * <p>The base of the immutable implementation built by {@link PritefenResponsePacketBuilder},
   * holding the default of its data.</p>
   */
  abstract class AbstractPritefenResponsePacket implements PritefenResponsePacket {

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
