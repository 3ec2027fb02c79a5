package org.pritefen.core;

import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * <p>An address in the Pritefen Protocol: a scheme followed by one or more dot-separated
 * segments, such as {@code g.alice.wallet}.</p>
 *
 * @see org.pritefen.core.PritefenAddressBuilder
 */
public interface PritefenAddress {

  /**
   * The textual form of this address.
   *
   * @return A {@link String} such as {@code g.alice.wallet}.
   */
  String getValue();

  /**
   * The allocation scheme that this address belongs to, named by its first segment.
   *
   * @return The {@link AllocationScheme} of this address.
   */
  AllocationScheme getAllocationScheme();

  /**
   * <p>The allocation schemes that an address may start with.</p>
   */
  enum AllocationScheme {
    G, PRIVATE, EXAMPLE, PEER, SELF, TEST, TEST1, TEST2, TEST3, LOCAL
  }

  /**
   * <p>The base of the immutable implementation built by {@link PritefenAddressBuilder}.</p>
   */
  abstract class AbstractPritefenAddress implements PritefenAddress {

    private static final int MAX_LENGTH = 1023;

    private static final Pattern ADDRESS_PATTERN = Pattern.compile(
        "(g|private|example|peer|self|test[1-3]?|local)([.][a-zA-Z0-9_~-]+)+");

    /**
     * Derives the allocation scheme from the text before the first dot of the value.
     *
     * @return The {@link AllocationScheme} of this address.
     */
    @Override
    public AllocationScheme getAllocationScheme() {
      String value = getValue();
      return AllocationScheme.valueOf(
          value.substring(0, value.indexOf('.')).toUpperCase(Locale.ROOT));
    }

    /**
     * Checks that the value is a well-formed address of at most 1023 characters.
     *
     * @throws IllegalArgumentException if the value is not a valid address.
     */
    protected void check() {
      String value = getValue();
      Preconditions.checkArgument(
          value.length() <= MAX_LENGTH && ADDRESS_PATTERN.matcher(value).matches(),
          "Invalid PritefenAddress: %s", value);
    }
  }
}
