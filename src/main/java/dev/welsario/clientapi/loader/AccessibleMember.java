/*
 * Immutable key naming a field or method by owner, name and descriptor, with an optional opcode.
 * Equality and hashing ignore the opcode, so two keys that differ only in opcode find the same map
 * entry.
 */
package dev.welsario.clientapi.loader;

import java.util.Objects;

public final class AccessibleMember {
	public final int opcode;
	public final String owner;
	public final String name;
	public final String desc;

	private AccessibleMember(int opcode, String owner, String name, String desc) {
		this.opcode = opcode;
		this.owner = owner;
		this.name = name;
		this.desc = desc;
	}

	public static AccessibleMember of(int opcode, String owner, String name, String desc) {
		return new AccessibleMember(opcode, owner, name, desc);
	}

	public static AccessibleMember of(String owner, String name, String desc) {
		// With no opcode given, -1 is stored; because equals ignores the opcode, this key still
		// matches an entry created with one.
		return new AccessibleMember(-1, owner, name, desc);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof AccessibleMember)) return false;
		AccessibleMember m = (AccessibleMember) o;
		return owner.equals(m.owner) && name.equals(m.name) && desc.equals(m.desc);
	}

	@Override
	public int hashCode() {
		return Objects.hash(owner, name, desc);
	}

	@Override
	public String toString() {
		// For example, owner a/B, name m and desc ()V give a/B.m()V.
		return owner + '.' + name + desc;
	}
}
