/*
 * Checks whether a string is an acceptable URL and returns success with Unit, or a failed Result
 * holding the URLError of the first rule broken. urlValidator tests for emptiness, spaces and a
 * broad regex, then strips the fragment and query and splits off the protocol at "://". The part
 * after that is split on "/": checkPath matches it against path templates, checkDomain tests its
 * first segment against whitelist and blacklist patterns, and fqdnValidator checks that segment's
 * hostname syntax. The checks run in a fixed order, so a string breaking several rules reports
 * only the earliest one.
 */
package unnamed

 class SuperValidator {
    /**
     * Being a var, this can be replaced; urlValidator compiles it again on every call, so a change
     * applies from the next call on.
     */
    var regexPattern = "((http|https|ftp)://)?([(w|W)]{3}+\\.)?+(.)+\\.+[A-Za-z]{2,63}+(\\.)?+(/(.)*)?"
    internal fun urlValidator(string : String, options: URLOptions) : Result<Unit> {
        if (string.isEmpty()) return Result.failure(URLError.NOT_URL)
        if (string.contains(" ")) return Result.failure(URLError.CONTAINS_WHITESPACE)

        val regex = regexPattern.toRegex()
        if (!regex.matches(string))return Result.failure(URLError.NOT_URL)

        // This tests the whole string, fragment included, so a "?" or "&" after "#" also fails
        // when queries are disallowed.
        if (!options.allowQueryComponents && (string.contains("?") || string.contains("&"))){
            return Result.failure(URLError.CONTAINS_QUERY_COMPONENTS)
        }

        // The fragment is cut before the query, e.g. "a.com/p?q=1#x" becomes "a.com/p?q=1" and
        // then "a.com/p".
        val withoutHash = string.split("#").first()
        val withoutQuery = withoutHash.split("?").first()
        val urlComponents = withoutQuery.split("://")

        // Without "://" there is a single component, so no protocol is checked and only
        // requireProtocol can reject the string.
        if (urlComponents.size > 1) {
            val protocol = urlComponents.first()
            if (options.requireValidProtocol && !options.protocols.contains(protocol)) {
                return Result.failure(URLError.INVALID_PROTOCOL )
            }
        } else if (options.requireProtocol) {
            return Result.failure(URLError.NO_PROTOCOL )
        }

        if (withoutQuery.isEmpty()) return Result.failure(URLError.NOT_URL)

        val optionalDomain = urlComponents.last()
        // The domain stays as the first element of this list, which is passed to checkPath whole,
        // so path templates must begin with the domain, e.g. "a.com/users/7" gives
        // ["a.com","users","7"] and matches the template "a.com/users/{id}".
        val split = optionalDomain.split("/")
        val domain = split.first()


        if (options.paths.isNotEmpty() && !checkPath(split, options.paths)) {
            return Result.failure(URLError.INVALID_PATH )
        }

        if (domain.isEmpty()) return Result.failure(URLError.NOT_URL)

        if (options.domainWhitelist.isNotEmpty() && !checkDomain(domain, options.domainWhitelist)) {
            return Result.failure(URLError.INVALID_DOMAIN)
        }

        if (options.domainBlacklist.isNotEmpty() && checkDomain(domain, options.domainBlacklist)) {
            return Result.failure(URLError.BLACKLISTED_DOMAIN)
        }

        if (!isFQDN(domain, options.fqdn)) {
            return Result.failure(URLError.INVALID_FQDN)
        }


        return Result.success(Unit)
    }

    private fun checkDomain(domain: String, matches: List<String>) : Boolean{
        // Each entry counts as a match if it equals the domain exactly or if it matches the whole
        // domain as a pattern in which "*" stands for any run of characters and every other
        // character is literal. The exact comparison runs first, so the entry is only compiled as a
        // regex when that fails.
        return matches.any { it == domain || it.split("*").joinToString(".*") { part -> Regex.escape(part) }.toRegex().matches(domain) }
    }

    sealed class PathType {
        data class Fixed(val key: String) : PathType()
        data class Value(val key: String) : PathType()
    }

    /**
     * A template is compared only with a path that has the same number of segments. "a.com/users/"
     * splits into ["a.com","users",""], so it has as many as "a.com/users/{id}", but that template
     * rejects it because a {…} segment must not be empty.
     */
    private fun checkPath(parts:List<String>, options: List<String>): Boolean {
        if (parts.isEmpty() || parts[0].isEmpty()) {
            return false
        }

        val matchingOptions = convertPathOptionsToPathType(options)
            .filter { it.size == parts.size }

        if (matchingOptions.isEmpty()) {
            return false
        }

        return matchingOptions.any { option ->
            option.indices.all { index ->
                val pathType = option[index]
                when (pathType) {
                    is PathType.Fixed -> parts[index] == pathType.key
                    is PathType.Value -> parts[index].isNotEmpty()
                    else -> true
                }
            }
        }
    }

    /**
     * A segment counts as a placeholder only if it starts with "{" and ends with "}"; any other
     * segment must match the path segment exactly.
     */
    private fun convertPathOptionsToPathType(options: List<String>): List<List<PathType>> {
        return options.map { option ->
            option.split("/").map { part ->
                if (part.startsWith("{") && part.endsWith("}")) {
                    PathType.Value(part.substring(1, part.length - 1))
                } else {
                    PathType.Fixed(part)
                }
            }
        }
    }


    /// MARK: FQDN validation
    data class FQDN(
        val requireTLD: Boolean = true,
        val allowUnderscores: Boolean = false,
        val allowTrailingDot: Boolean = false,
        val allowWildcard: Boolean = false
    )


    private fun isFQDN(domain: String, options: FQDN) : Boolean {
        return fqdnValidator(domain, options)
    }

    /**
     * The trailing dot is removed before the wildcard prefix, so "*.a.com." with both options
     * allowed is checked as "a.com".
     */
    internal fun fqdnValidator(string: String, options: FQDN = FQDN()): Boolean {
        var parts = string
        if (options.allowTrailingDot && parts.endsWith(".")) {
            parts = parts.dropLast(1)
        }

        if (options.allowWildcard && parts.startsWith("*.")) {
            parts = parts.drop(2)
        }

        val domainParts = parts.split(".")

        if (options.requireTLD) {
            val tld = domainParts.lastOrNull() ?: return false
            // The last label must be two or more letters from the allowed ranges or an "xn" form;
            // with requireTLD off, a single label such as "localhost" can pass.
            if (domainParts.size < 2 || !tld.matches(Regex("([a-z\u00A1-\uFFFF]{2,}|xn[a-z0-9-]{2,})")) || tld.contains(Regex("\\s"))) {
                return false
            }
        }

        // Each label must be non-empty and use only lowercase letters, digits, hyphens or the
        // listed Unicode range, so "a..com" and "Example.com" fail. Underscores are stripped only
        // for this test.
        for (part in domainParts) {
            val cleanedPart = if (options.allowUnderscores) part.replace("_", "") else part
            if (!cleanedPart.matches(Regex("[a-z\u00A1-\uFFFF0-9-]+")) ||
                cleanedPart.firstOrNull() == '-' || cleanedPart.lastOrNull() == '-') {
                return false
            }
        }

        return true
    }

    data class URLOptions(
        val protocols: List<String> = listOf("https","http","ftp"),
        val requireProtocol: Boolean = false,
        val requireValidProtocol: Boolean = true,
        val paths: List<String> = emptyList(),
        val allowQueryComponents: Boolean = true,
        val domainWhitelist: List<String> = emptyList(),
        val domainBlacklist: List<String> = emptyList(),
        val fqdn: FQDN = FQDN()
    )

    /**
     * Each case is a singleton object, and most share one message, so callers tell failures apart
     * by type rather than by message.
     */
    sealed class URLError(override val message: String) : Exception() {
        object NOT_URL : URLError("Please enter a URL")
        object CONTAINS_WHITESPACE : URLError("Please enter a valid URL")
        object INVALID_FQDN : URLError("Please enter a valid URL")
        object INVALID_PROTOCOL : URLError("Please enter a valid URL")
        object NO_PROTOCOL : URLError("Please enter a valid URL")
        object INVALID_PATH : URLError("Please enter a valid URL")
        object CONTAINS_QUERY_COMPONENTS : URLError("Please enter a valid URL")
        object INVALID_DOMAIN : URLError("Please enter a valid URL")
        object BLACKLISTED_DOMAIN : URLError("Please enter a valid URL")
    }
}
