/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns the 20-byte digest as 40 uppercase hex
 * digits, or an empty string if SHA-1 is unavailable.
 */
package com.yq.dstzb;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1摘要, 大写十六进制
 */
public class SHA {

	public String Digest(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-1").digest(str.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02X", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			return "";
		}
	}
}
