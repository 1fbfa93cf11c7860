/*
 * Produces lowercase hex MD5 digests, and a signature that hashes the path, key and timestamp
 * joined in that order.
 */
package com.velrevio.ytj.utils

import java.security.MessageDigest

object CryptoUtils {
    private const val AES_KEY = "YOUR_AES_KEY"
    const val SECRET_KEY = "YOUR_SECRET_KEY"
    private const val SALT = "YOUR_SALT"

    fun md5(input: String): String {
        val digest = MessageDigest.getInstance("MD5")
        val bytes = digest.digest(input.toByteArray(Charsets.UTF_8))
        // %02x pads each byte to two characters, giving 32 in all.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun generateAk(path: String, timestamp: Long): String {
        return md5(path + SECRET_KEY + timestamp)
    }
}
