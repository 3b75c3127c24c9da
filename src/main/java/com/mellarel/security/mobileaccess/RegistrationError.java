/*
 * Defines why registration can fail, as an abstract checked Throwable whose subclasses each return
 * one fixed string from stringValue, which toString also returns. Unexpected accepts a null
 * message or none at all. InvalidResponse requires a message. NetworkFailure wraps the failing
 * throwable as its cause. The remaining subclasses carry only their tag.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RegistrationError extends Throwable implements StringValueConvertible
{
    public RegistrationError()
    {
        super();
    }

    public RegistrationError(@Nullable String message)
    {
        super(message);
    }

    public RegistrationError(@NonNull Throwable ex)
    {
        super(ex);
    }

    /**
     * Only the tag appears here, so callers must use getMessage or getCause to reach the details.
     */
    @Override
    @NonNull
    public String toString()
    {
        return stringValue();
    }

    /**
     * The only subclass with a no-argument constructor and a nullable-message constructor.
     */
    public static class Unexpected extends RegistrationError
    {
        public Unexpected(@Nullable String message)
        {
            super(message);
        }

        public Unexpected()
        {
            super();
        }

        @Override
        @NonNull
        public String stringValue()
        {
            return "unexpected";
        }
    }

    public static class InvitationNotFound extends RegistrationError
    {
        @Override
        @NonNull
        public String stringValue()
        {
            return "invitationNotFound";
        }
    }

    public static class InvitationGone extends RegistrationError
    {
        @Override
        @NonNull
        public String stringValue()
        {
            return "invitationGone";
        }
    }

    public static class UserNotEnrolled extends RegistrationError
    {
        @Override
        @NonNull
        public String stringValue()
        {
            return "userNotEnrolled";
        }
    }

    public static class UserCancelledRegistration extends RegistrationError
    {
        @Override
        @NonNull
        public String stringValue()
        {
            return "userCancelledRegistration";
        }
    }

    public static class InvalidResponse extends RegistrationError
    {
        public InvalidResponse(@NonNull String message)
        {
            super(message);
        }

        @Override
        @NonNull
        public String stringValue()
        {
            return "invalidResponse";
        }
    }

    /**
     * Passing e to the Throwable(Throwable) constructor makes getCause return e and derives the
     * message from e.toString().
     */
    public static class NetworkFailure extends RegistrationError
    {
        public NetworkFailure(@NonNull Throwable e)
        {
            super(e);
        }

        @Override
        @NonNull
        public String stringValue()
        {
            return "networkFailure";
        }
    }

}
