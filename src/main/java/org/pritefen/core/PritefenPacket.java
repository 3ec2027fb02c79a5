package org.pritefen.core;

/**
 * <p>An overarching interface for all packet types defined in the Pritefen Protocol.</p>
 *
 * @see org.pritefen.core.PritefenPreparePacket
 * @see org.pritefen.core.PritefenFulfillPacket
 */
public interface PritefenPacket {

  /**
   * The binary connector (ILP) data that is being transported.
   *
   * @return A byte[] containing connector data.
   */
  byte[] getData();
}
