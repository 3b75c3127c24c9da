/*
 * Describes an ASN tag by its class, its class-specific number or universal type, and whether it
 * is constructed. The abstract base owns the constructed flag and its equality. Each subclass adds
 * its own check on top of super.equals and folds its number or type into super.hashCode with a
 * factor of 31. Two tags are equal only when they share the subclass, the flag and the number or
 * type, so a primitive and a constructed tag with the same number differ. Simple holds ready-made
 * universal tags for common types.
 */
package com.mellarel.security.libasn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An ASN tag description.
 */
public abstract class AsnTag {
    /**
     * Universal tag numbers.
     */
    public static class Universal extends AsnTag {
        @NonNull
        public final AsnUniversalType type;

        public Universal(boolean constructed, @NonNull AsnUniversalType type) {
            super(constructed);
            this.type = type;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // super.equals has already checked the flag and that other is an AsnTag. The
            // instanceof stops a same-flag tag of another class from reaching the cast, and type
            // is compared by reference.
            return super.equals(other) && other instanceof Universal && ((Universal)other).type == type;
        }

        @Override
        public int hashCode() {
            return 31 * super.hashCode() + type.hashCode();
        }

        /**
         * @return The type of the universal tag.
         */
        @NonNull
        public AsnUniversalType getType() {
            return type;
        }
    }

    /**
     * Application tag numbers.
     */
    public static class Application extends AsnTag {
        /**
         * Stored as a signed byte, so a tag number above 127 is held as a negative value, and
         * getValue returns it that way.
         */
        public final byte tagNumber;

        public Application(boolean constructed, byte tagNumber) {
            super(constructed);
            this.tagNumber = tagNumber;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return super.equals(other) && other instanceof Application && ((Application)other).tagNumber == tagNumber;
        }

        @Override
        public int hashCode() {
            // For example, a primitive tag 5 hashes to 5 and a constructed one to 36.
            return 31 * super.hashCode() + tagNumber;
        }

        /**
         * @return The tag value.
         */
        public byte getValue() {
            return tagNumber;
        }
    }

    /**
     * Context specific tag numbers.
     */
    public static class ContextSpecific extends AsnTag {
        public final byte tagNumber;

        public ContextSpecific(boolean constructed, byte tagNumber) {
            super(constructed);
            this.tagNumber = tagNumber;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The class check matters because ContextSpecific(false, 1) and Application(false, 1)
            // hash alike, both to 1, yet must not be equal.
            return super.equals(other) && other instanceof ContextSpecific && ((ContextSpecific)other).tagNumber == tagNumber;
        }

        @Override
        public int hashCode() {
            return 31 * super.hashCode() + tagNumber;
        }

        /**
         * @return The tag value.
         */
        public byte getValue() {
            return tagNumber;
        }
    }

    /**
     * Private tag numbers.
     */
    public static class Private extends AsnTag {
        public final byte tagNumber;

        public Private(boolean constructed, byte tagNumber) {
            super(constructed);
            this.tagNumber = tagNumber;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return super.equals(other) && other instanceof Private && ((Private)other).tagNumber == tagNumber;
        }

        @Override
        public int hashCode() {
            return 31 * super.hashCode() + tagNumber;
        }

        /**
         * @return The tag value.
         */
        public byte getValue() {
            return tagNumber;
        }
    }

    /**
     * Prebuilt simple tags.
     */
    public static class Simple {
        /**
         * SEQUENCE is the only constructed entry. A new Universal built with the same flag and
         * type equals these, so compare with equals rather than ==.
         */
        public static Universal NULL = new Universal(false, AsnUniversalType.NULL);
        public static Universal INTEGER = new Universal(false, AsnUniversalType.INTEGER);
        public static Universal OBJECT_IDENTIFIER = new Universal(false, AsnUniversalType.OBJECT_IDENTIFIER);
        public static Universal IA5_STRING = new Universal(false, AsnUniversalType.IA5_STRING);
        public static Universal PRINTABLE_STRING = new Universal(false, AsnUniversalType.PRINTABLE_STRING);
        public static Universal UTF8_STRING = new Universal(false, AsnUniversalType.UTF8_STRING);
        public static Universal BIT_STRING = new Universal(false, AsnUniversalType.BIT_STRING);
        public static Universal UTC_TIME = new Universal(false, AsnUniversalType.UTC_TIME);
        public static Universal GENERALIZED_TIME = new Universal(false, AsnUniversalType.GENERALIZED_TIME);
        public static Universal SEQUENCE = new Universal(true, AsnUniversalType.SEQUENCE);
    }

    public final boolean constructed;

    public AsnTag(boolean constructed) {
        this.constructed = constructed;
    }

    /**
     * Indicate whether this tag is constructed (ie: composite) as opposed to primitive (ie: singular).
     * @return True if this tag is constructed and may contain multiple nested tags.
     */
    public boolean isConstructed() {
        return constructed;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Only the flag is compared here, and subclasses add the rest; a null argument fails
        // instanceof and gives false.
        return other instanceof AsnTag
               && ((AsnTag)other).constructed == constructed;
    }

    @Override
    public int hashCode() {
        // Matches equals: tags with equal flags share this base value, 1 when constructed and 0
        // otherwise.
        return constructed ? 1 : 0;
    }
}
