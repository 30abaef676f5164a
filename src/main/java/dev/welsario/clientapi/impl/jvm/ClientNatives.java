/*
 * Creates a new compression or cipher object from the Native class on every call, for callers of
 * the Natives interface.
 */
package dev.welsario.clientapi.impl.jvm;

import dev.welsario.clientapi.jvm.Natives;
import dev.welsario.feder.Native;
import dev.welsario.feder.ciphering.Cipher;
import dev.welsario.feder.compression.Compression;
import lombok.SneakyThrows;

public final class ClientNatives implements Natives {

	@Override
	public Compression newZlib() {
		return Native.initCompression(false);
	}

	@Override
	public Compression newZstd() {
		return Native.initCompression(true);
	}

	@Override
	@SneakyThrows
	public Cipher newCipher() {
		return Native.cipher.newInstance();
	}
}
