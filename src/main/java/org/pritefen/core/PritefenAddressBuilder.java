package org.pritefen.core;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Interner;
import com.google.common.collect.Interners;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.pritefen.core.PritefenAddress.AbstractPritefenAddress;

/**
 * Builds instances of type {@link PritefenAddress}. Initialize attributes and then invoke the
 * {@link #build()} method to create an immutable instance.
 *
 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
 * collection, but instead used immediately to create instances.</em>
 */
@Generated(
    from = "PritefenAddress.AbstractPritefenAddress",
    generator = "Immutables"
)
@ParametersAreNonnullByDefault
@NotThreadSafe
public final class PritefenAddressBuilder {
  private static final long INIT_BIT_VALUE = 0x1L;
  private long initBits = 0x1L;

  @Nullable
  private String value;

  /**
   * Fill a builder with attribute values from the provided {@code PritefenAddress} instance.
   * Regular attribute values will be replaced with those from the given instance. Absent optional
   * values will not replace present values.
   *
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenAddressBuilder from(PritefenAddress instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code
   * AbstractPritefenAddress} instance. Regular attribute values will be replaced with those from
   * the given instance. Absent optional values will not replace present values.
   *
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenAddressBuilder from(AbstractPritefenAddress instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  private void from(Object object) {
    if (object instanceof PritefenAddress) {
      PritefenAddress instance = (PritefenAddress) object;
      value(instance.getValue());
    }
  }

  /**
   * Initializes the value for the {@link PritefenAddress#getValue() value} attribute.
   *
   * @param value The value for value
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenAddressBuilder value(String value) {
    this.value = Objects.requireNonNull(value, "value");
    initBits &= ~INIT_BIT_VALUE;
    return this;
  }

  /**
   * Builds a new {@link PritefenAddress}.
   *
   * @return An immutable instance of PritefenAddress
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  public AbstractPritefenAddress build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return ImmutablePritefenAddress.validate(new ImmutablePritefenAddress(this));
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & INIT_BIT_VALUE) != 0) {
      attributes.add("value");
    }
    return "Cannot build PritefenAddress, some of required attributes are not set "
        + attributes;
  }

  /**
   * Immutable implementation of {@link AbstractPritefenAddress} that uses attribute building,
   * strict initialization, and before-marshaling checks.
   */
  @Generated(
      from = "PritefenAddress.AbstractPritefenAddress",
      generator = "Immutables"
  )
  @Immutable
  @CheckReturnValue
  private static final class ImmutablePritefenAddress extends AbstractPritefenAddress {
    private final String value;
    private transient volatile long lazyInitBitmap;
    private static final long ALLOCATION_SCHEME_LAZY_INIT_BIT = 0x1L;
    private transient PritefenAddress.AllocationScheme allocationScheme;

    private ImmutablePritefenAddress(PritefenAddressBuilder builder) {
      this.value = builder.value;
    }

    /**
     * @return The value of the {@code value} attribute
     */
    @Override
    public String getValue() {
      return value;
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePritefenAddress} that have
     * equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
      // Instances are interned, so equal values share a single instance.
      return this == another;
    }

    private boolean equalTo(ImmutablePritefenAddress another) {
      return value.equals(another.value);
    }

    /**
     * Computes a hash code from attributes: {@code value}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + value.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code PritefenAddress} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return MoreObjects.toStringHelper("PritefenAddress")
          .omitNullValues()
          .add("value", value)
          .toString();
    }

    /**
     * Returns the allocation scheme, computed once by the superclass and then cached.
     */
    @Override
    public PritefenAddress.AllocationScheme getAllocationScheme() {
      if ((lazyInitBitmap & ALLOCATION_SCHEME_LAZY_INIT_BIT) == 0) {
        synchronized (this) {
          if ((lazyInitBitmap & ALLOCATION_SCHEME_LAZY_INIT_BIT) == 0) {
            allocationScheme =
                Objects.requireNonNull(super.getAllocationScheme(), "allocationScheme");
            lazyInitBitmap |= ALLOCATION_SCHEME_LAZY_INIT_BIT;
          }
        }
      }
      return allocationScheme;
    }

    @Generated(
        from = "PritefenAddress.AbstractPritefenAddress",
        generator = "Immutables"
    )
    private static class InternProxy {
      final ImmutablePritefenAddress instance;

      InternProxy(ImmutablePritefenAddress i) {
        this.instance = i;
      }

      public boolean equals(@Nullable Object another) {
        if (another == null) {
          return false;
        }
        return instance.equalTo(((InternProxy) another).instance);
      }

      public int hashCode() { //Keep this in sync with equals()
        return instance.hashCode();
      }
    }

    private static final Interner<InternProxy> INTERNER = Interners.newStrongInterner();

    private static ImmutablePritefenAddress validate(ImmutablePritefenAddress instance) {
      instance.check();
      return INTERNER.intern(new InternProxy(instance)).instance;
    }
  }
}
