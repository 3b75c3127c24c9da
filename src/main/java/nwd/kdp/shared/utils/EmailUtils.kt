package nwd.kdp.shared.utils

/** Checks on e-mail addresses typed into KDP forms. */
object EmailUtils {
    private val emailRegex = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /** A name, an @, a domain and a top-level domain of two letters or more, without spaces. */
    fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && emailRegex.matches(email.trim())
}
