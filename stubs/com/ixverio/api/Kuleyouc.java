// Stand-in for the ad SDK's string decoder: returns its input unchanged, so the hidden strings stay
// encoded (no decoder is written).
package com.ixverio.api;

public class Kuleyouc {
	public static String decodeString(String encoded) {
		return encoded;
	}
}
