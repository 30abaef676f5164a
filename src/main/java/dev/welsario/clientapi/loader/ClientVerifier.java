/*
 * Checks and rewrites each class handed to the mod loader, returning the new bytes: a ClassReader
 * drives a ClassVisitor whose per-method visitors check the types, fields and methods the class
 * refers to. Members can be rerouted or replaced by injected bytecode, and method bodies can get
 * profiler calls. A ClassWriter rebuilds frames, resolving common superclasses without loading mod
 * classes. Access failures leave as ClassNotFoundException thrown unchecked; unsupported constants
 * and bootstrap methods raise IllegalStateException. The injecting flag, shared by the class
 * visitor and every method visitor it creates, lets code emitted by ClassInjector or a
 * BytecodeInjector pass through those visitors unchecked.
 */
package dev.welsario.clientapi.loader;

import dev.welsario.clientapi.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Lombok builds the constructor from the three final fields; a null side matches any side in
 * sideMatch, and privileged lets any class the mod loader can load pass without the package and
 * side checks.
 */
@RequiredArgsConstructor
public final class ClientVerifier implements Verifier {
	/**
	 * Internal-name prefix for API classes: such a class defined by the mod loader itself is
	 * rejected, and a loaded class outside it that ClassCheck refuses is rejected too.
	 */
	private static final String API_PACKAGE = "dev/welsario/clientapi/";
	private final Side side;
	private final boolean privileged;
	private final boolean enableProfiler;

	@Override
	public byte[] verify(ModClassLoader loader, String name, ClassReader cr) {
		// Passing the reader lets ASM start from its constant pool; COMPUTE_FRAMES also recomputes
		// max stack and locals.
		ClassWriter writer = new ClassWriter(cr, ClassWriter.COMPUTE_FRAMES) {
			// Mod classes are walked from their own bytes: loading one here would verify it again
			// while it is still being written.
			@Override
			protected String getCommonSuperClass(String type1, String type2) {
				// Collects type1's whole superclass chain, then walks type2's chain and returns
				// the first shared entry; for A extends B and C extends B the list is [A, B,
				// Object] and walking C gives B.
				List<String> supers = new ArrayList<>();
				// Ends when superName returns null, which happens past java/lang/Object or on an
				// interface.
				for (String t = type1; t != null; t = superName(loader, t)) supers.add(t);
				for (String t = type2; t != null; t = superName(loader, t)) if (supers.contains(t)) return t;
				return "java/lang/Object";
			}
		};
		ClassVisitor cv = new ClassVisitor(Opcodes.ASM8, writer) {

			// True while ClassInjector or a BytecodeInjector emits code, so the visitors below
			// forward it without checks or reroutes.
			boolean injecting;
			// Built once the class header is visited, then handed to injectors with method set to
			// the current method visitor.
			ClassInfo info;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				// The superclass and each declared interface are checked before anything is
				// injected.
				checkClassAccess(loader, superName);
				if (interfaces != null) {
					for (String iface : interfaces) {
						checkClassAccess(loader, iface);
					}
				}
				// Arrays.asList is fixed-size, so the copy into an ArrayList lets ClassInjector
				// add interfaces.
				List<String> interfs;
				if (interfaces == null) {
					interfs = new ArrayList<>();
				} else {
					interfs = new ArrayList<>(Arrays.asList(interfaces));
				}
				// Fields and methods ClassInjector visits through this visitor skip the checks in
				// visitField and visitMethod.
				injecting = true;
				ClassInjector.processInjection(this, name, superName, interfs);
				injecting = false;
				interfaces = interfs.toArray(new String[0]);
				info = new ClassInfo(this, name);
				// The generic signature is written as null, and the interface list may now include
				// injected ones.
				super.visit(version, access, name, null, superName, interfaces);
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				if (injecting) return super.visitField(access, name, descriptor, signature, value);
				// Type.getType on the descriptor lets array fields be reduced to their element
				// type in the check.
				checkClassAccess(loader, Type.getType(descriptor));
				return super.visitField(access, name, descriptor, signature, value);
			}

			@Override
			public MethodVisitor visitMethod(int access, String methodName, String descriptor, String signature, String[] exceptions) {
				// Methods added by an injector get neither checks nor profiler wrapping.
				if (injecting) return super.visitMethod(access, methodName, descriptor, signature, exceptions);
				checkMethodDescriptor(loader, descriptor);
				if (exceptions != null) {
					for (String exception : exceptions) {
						checkClassAccess(loader, exception);
					}
				}
				// The verify parameter name is the class name here, so a method run in a.b.C
				// becomes "a/b/C.run".
				String absoluteMethodName = name.replace(".", "/") + "." + methodName;
				boolean needProfiler = enableProfiler && !name.contains("kotlin");
				// The throws clause is checked above and then written as null.
				return new MethodVisitor(Opcodes.ASM8, super.visitMethod(access, methodName, descriptor, signature, null)) {
					@Override
					public void visitInsn(int opcode) {
						// IRETURN through RETURN spans the six return opcodes, so endMethod runs
						// just before each normal return.
						if (needProfiler && opcode >= Opcodes.IRETURN && opcode <= Opcodes.RETURN) {
							// Calling super keeps the inserted call out of this visitor's own
							// checks and reroutes.
							super.visitLdcInsn(absoluteMethodName);
							super.visitMethodInsn(Opcodes.INVOKESTATIC, "net/renrarel/profiler/Profiler",
									"endMethod", "(Ljava/lang/String;)V", false);
						}
						super.visitInsn(opcode);
					}

					@Override
					public void visitCode() {
						// Only methods with code reach visitCode, so abstract and native methods
						// get no startMethod call.
						if (needProfiler) {
							super.visitLdcInsn(absoluteMethodName);
							super.visitMethodInsn(Opcodes.INVOKESTATIC, "net/renrarel/profiler/Profiler",
									"startMethod", "(Ljava/lang/String;)V", false);
						}
						super.visitCode();
					}

					@Override
					public void visitLdcInsn(Object value) {
						if (injecting) {
							super.visitLdcInsn(value);
							return;
						}
						// Class and method-type constants are checked; method handle constants are
						// refused outright.
						if (value instanceof Type) {
							checkType(loader, (Type) value);
						}
						if (value instanceof Handle) {
							throw new IllegalStateException("Handles are not supported");
						}
						super.visitLdcInsn(value);
					}

					@Override
					public void visitTryCatchBlock(Label start, Label end, Label handler, String type) {
						if (injecting) {
							super.visitTryCatchBlock(start, end, handler, type);
							return;
						}
						// A null type marks a catch-all handler, which names no class to check.
						if (type != null) {
							checkClassAccess(loader, type);
						}

						super.visitTryCatchBlock(start, end, handler, type);
					}

					@Override
					public void visitMultiANewArrayInsn(String descriptor, int numDimensions) {
						if (injecting) {
							super.visitMultiANewArrayInsn(descriptor, numDimensions);
							return;
						}

						checkClassAccess(loader, Type.getType(descriptor));
						super.visitMultiANewArrayInsn(descriptor, numDimensions);
					}

					// Opcodes INVOKEVIRTUAL to INVOKEINTERFACE are calls and the rest field
					// accesses, so a reroute may turn a GETFIELD into an INVOKESTATIC or the
					// reverse.
					private void visitGeneric(int opcode, String owner, String name, String descriptor, boolean isInterface) {
						if (opcode >= Opcodes.INVOKEVIRTUAL && opcode <= Opcodes.INVOKEINTERFACE) {
							super.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
						} else {
							super.visitFieldInsn(opcode, owner, name, descriptor);
						}
					}

					@Override
					public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
						if (injecting) {
							super.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
							return;
						}

						// MemberReroute returns the same object when it has no replacement, so
						// identity comparison tells a reroute apart.
						AccessibleMember original = AccessibleMember.of(opcode, owner, name, descriptor);
						Side side = ClientVerifier.this.side;
						Object rerouted = MemberReroute.reroute(side, original);
						if (rerouted == original && ClassCheck.isValidMember(side, original)) {
							super.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
							return;
						}
						// A rerouted call skips checkMethodAccess on its original target; only
						// unrerouted calls that ClassCheck refused are checked here.
						if (rerouted == original) checkMethodAccess(loader, owner, name, descriptor);
						// An injector replaces the instruction: it writes through this visitor via
						// classInfo.method while injecting is set, and the original call is
						// dropped.
						if (rerouted instanceof BytecodeInjector) {
							ClassInfo classInfo = info;
							classInfo.method = this;
							injecting = true;
							((BytecodeInjector) rerouted).inject(classInfo);
							injecting = false;
							return;
						}
						AccessibleMember reroute = (AccessibleMember) rerouted;
						// An opcode of -1 keeps the original opcode.
						int opcodeReplacement = reroute.opcode;
						if (rerouted != original) {
							if (opcodeReplacement != -1) opcode = opcodeReplacement;
							// A call left unchanged keeps its flag; a rerouted one targets a reroute
							// class, so only INVOKEINTERFACE keeps an interface constant-pool entry.
							isInterface = opcode == Opcodes.INVOKEINTERFACE;
						}
						owner = reroute.owner;
						name = reroute.name;
						descriptor = reroute.desc;
						visitGeneric(opcode, owner, name, descriptor, isInterface);
					}

					@Override
					public void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
						if (injecting) {
							super.visitFieldInsn(opcode, owner, name, descriptor);
							return;
						}

						AccessibleMember original = AccessibleMember.of(opcode, owner, name, descriptor);
						Side side = ClientVerifier.this.side;
						// Unlike calls, fields are tested with ClassCheck before any reroute, and
						// refused ones have owner and type checked before rerouting.
						if (ClassCheck.isValidMember(side, original)) {
							super.visitFieldInsn(opcode, owner, name, descriptor);
							return;
						}
						checkClassAccess(loader, owner);
						checkClassAccess(loader, Type.getType(descriptor));
						Object rerouted = MemberReroute.reroute(side, original);
						if (rerouted instanceof BytecodeInjector) {
							ClassInfo classInfo = info;
							classInfo.method = this;
							injecting = true;
							((BytecodeInjector) rerouted).inject(classInfo);
							injecting = false;
							return;
						}
						AccessibleMember reroute = (AccessibleMember) rerouted;
						int opcodeReplacement = reroute.opcode;
						if (opcodeReplacement != -1) {
							opcode = opcodeReplacement;
						}
						owner = reroute.owner;
						name = reroute.name;
						descriptor = reroute.desc;
						// Field instructions carry no interface flag, so false is passed even if
						// the reroute makes it a call.
						visitGeneric(opcode, owner, name, descriptor, false);
					}

					@Override
					public void visitInvokeDynamicInsn(String name, String descriptor, Handle bootstrapMethodHandle, Object... bootstrapMethodArguments) {
						// Only lambda and method-reference call sites are allowed; any other
						// bootstrap owner fails.
						String owner = bootstrapMethodHandle.getOwner();
						if (!"java/lang/invoke/LambdaMetafactory".equals(owner)) {
							throw new IllegalStateException("InvokeDynamic only supports LambdaMetafactory for bootstrap handle: " + owner);
						}
						checkMethodDescriptor(loader, descriptor);
						// Bootstrap arguments are checked and any rerouted implementation handle
						// is written back into the same array before the call site is emitted.
						for (int i = 0, j = bootstrapMethodArguments.length; i < j; i++) {
							Object argument = bootstrapMethodArguments[i];
							if (argument instanceof Type) {
								checkType(loader, (Type) argument);
							}
							if (argument instanceof Handle) {
								Handle handle = (Handle) argument;
								String handleOwner = handle.getOwner();
								String handleName = handle.getName();
								String handleDesc = handle.getDesc();
								// Handle tags become plain opcodes so AccessibleMember and
								// MemberReroute see the same shape as a direct call;
								// H_NEWINVOKESPECIAL becomes INVOKESPECIAL and maps back when the
								// name is "<init>".
								int opcode = remapInvokeDynamic(handle.getTag());
								AccessibleMember original = AccessibleMember.of(opcode, handleOwner, handleName, handleDesc);
								Side side = ClientVerifier.this.side;
								if (!ClassCheck.isValidMember(side, original)) {
									checkMethodAccess(loader, handleOwner, handleName, handleDesc);
									Object rerouted = MemberReroute.reroute(side, original);
									// A handle can only point at a member, so injector reroutes
									// cannot be used here.
									if (!(rerouted instanceof AccessibleMember)) {
										throw new IllegalStateException("Invalid reroute: " + rerouted);
									}
									AccessibleMember reroute = (AccessibleMember) rerouted;
									int opcodeReplacement = reroute.opcode;
									if (opcodeReplacement != -1) {
										opcode = opcodeReplacement;
									}
									handleOwner = reroute.owner;
									handleName = reroute.name;
									handleDesc = reroute.desc;
									// A handle kept as original keeps its interface flag; a
									// rerouted one is flagged only for INVOKEINTERFACE.
									bootstrapMethodArguments[i] = new Handle(mapToInvokeDynamic(opcode, "<init>".equals(handleName)),
											handleOwner, handleName, handleDesc,
											rerouted == original ? handle.isInterface() : opcode == Opcodes.INVOKEINTERFACE);
								}
							}
						}
						super.visitInvokeDynamicInsn(name, descriptor, bootstrapMethodHandle, bootstrapMethodArguments);
					}

					@Override
					public void visitTypeInsn(int opcode, String type) {
						// Type instructions are checked even while injecting, unlike the other
						// instructions.
						checkClassAccess(loader, type);
						super.visitTypeInsn(opcode, type);
					}
				};
			}
		};
		// Frames are skipped on reading and recomputed, with max stack and locals, by the writer.
		cr.accept(cv, ClassReader.SKIP_FRAMES);
		return writer.toByteArray();
	}

	/**
	 * Checks the return type and each argument type of a method type.
	 */
	private void checkMethodType(ModClassLoader loader, Type mt) {
		checkClassAccess(loader, mt.getReturnType());
		for (Type arg : mt.getArgumentTypes()) {
			checkClassAccess(loader, arg);
		}
	}

	private void checkMethodDescriptor(ModClassLoader loader, String methodDescriptor) {
		checkMethodType(loader, Type.getMethodType(methodDescriptor));
	}

	private void checkClassAccess(ModClassLoader loader, String internalName) {
		// Array internal names are already descriptors; others are wrapped, so "a/B" becomes
		// "La/B;".
		checkClassAccess(loader, Type.getType(internalName.charAt(0) == '[' ? internalName : ('L' + internalName + ';')));
	}

	private void checkType(ModClassLoader loader, Type type) {
		if (type.getSort() == Type.METHOD) {
			checkMethodType(loader, type);
		} else {
			checkClassAccess(loader, type);
		}
	}

	@Override
	public void checkClassAccess(ModClassLoader loader, Class<?> klass) {
		checkClassAccess(loader, Type.getType(klass));
	}

	@Override
	public void checkMethodAccess(ModClassLoader loader, String owner, String name, String descriptor) {
		// The owner class is checked first; for API classes the method's declared side, read via
		// SideClassCache from a class loaded without initialization, must be BOTH or match ours.
		checkClassAccess(loader, owner);
		if (owner.startsWith(API_PACKAGE)) {
			try {
				Class<?> klass = Class.forName(normalizeName(owner), false, getClass().getClassLoader());
				SideClassCache cache = SideClassCache.get(klass);
				Side side = cache.getMethodSide(name, descriptor);
				if (side != Side.BOTH && !sideMatch(side)) {
					throw new ClassNotFoundException("Cannot call " + owner + '.' + name + descriptor + ": side mismatch");
				}
			} catch (ClassNotFoundException ex) {
				sneakyThrow(ex);
			}
		}
	}

	/**
	 * Arrays are reduced to their element type, e.g. "[[Ljava/lang/String;" to java/lang/String,
	 * and primitives and void need no check.
	 */
	private void checkClassAccess(ModClassLoader loader, Type type) {
		int sort = type.getSort();
		if (sort == Type.ARRAY) {
			Type root = type;
			while (root.getSort() == Type.ARRAY) {
				root = root.getElementType();
			}
			type = root;
			sort = type.getSort();
		}
		if (sort != Type.OBJECT) return;
		String internalName = type.getInternalName();
		String normalized = normalizeName(internalName);
		try {
			// A class the mod loader holds is rejected if it sits in the API package or if the
			// parent loader has a resource of the same name.
			if (loader.classExists(internalName)) {
				if (!internalName.startsWith(API_PACKAGE)) {
					if (classExists((ClassLoader) loader.parent, internalName)) {
						throw new ClassNotFoundException("class loader escape: " + normalized);
					}
					return;
				}
				throw new ClassNotFoundException("class loader escape: " + normalized);
			}
			// Loading may itself throw ClassNotFoundException, which is rethrown unchecked like
			// the rest.
			Class<?> klass = loader.loadClass(normalized);
			if (ClassCheck.isValid(side, klass) || privileged) return;
			if (!internalName.startsWith(API_PACKAGE)) {
				throw new ClassNotFoundException("class loader escape: " + normalized);
			}
			SideClassCache cache = SideClassCache.get(klass);
			Side side = cache.side();
			if (side != Side.BOTH && !sideMatch(side)) {
				throw new ClassNotFoundException("Side mismatch for: " + normalized + "; expected side " + side + " but received: " + this.side);
			}
		} catch (ClassNotFoundException ex) {
			sneakyThrow(ex);
		}
	}

	/**
	 * Mod classes are read from their class-file resource; others are loaded uninitialized from
	 * the parent loader, and a null superclass ends the chain.
	 */
	private static String superName(ModClassLoader loader, String type) {
		try {
			if (loader.classExists(type)) return new ClassReader(loader.getResourceAsStream(type + ".class")).getSuperName();
			Class<?> superclass = Class.forName(normalizeName(type), false, (ClassLoader) loader.parent).getSuperclass();
			return superclass == null ? null : Type.getInternalName(superclass);
		} catch (Exception ex) {
			sneakyThrow(ex);
			// Never reached, since sneakyThrow always throws; the return satisfies the compiler.
			return null;
		}
	}

	private static String normalizeName(String name) {
		return name.replace('/', '.');
	}

	/**
	 * Looks up the class-file resource without loading or defining the class.
	 */
	private static boolean classExists(ClassLoader loader, String internalName) {
		return loader.getResource(internalName + ".class") != null;
	}

	/**
	 * Only method-handle tags map to invoke opcodes; field-handle tags throw.
	 */
	static int remapInvokeDynamic(int opcode) {
		switch (opcode) {
			case Opcodes.H_INVOKEVIRTUAL:
				return Opcodes.INVOKEVIRTUAL;
			case Opcodes.H_INVOKESTATIC:
				return Opcodes.INVOKESTATIC;
			case Opcodes.H_NEWINVOKESPECIAL:
			case Opcodes.H_INVOKESPECIAL:
				return Opcodes.INVOKESPECIAL;
			case Opcodes.H_INVOKEINTERFACE:
				return Opcodes.INVOKEINTERFACE;
		}
		throw new IllegalArgumentException("Don't know how to remap invokedynamic opcode: " + opcode);
	}

	/**
	 * Inverse of remapInvokeDynamic, with init choosing H_NEWINVOKESPECIAL for constructors.
	 */
	static int mapToInvokeDynamic(int opcode, boolean init) {
		switch (opcode) {
			case Opcodes.INVOKESPECIAL:
				return init ? Opcodes.H_NEWINVOKESPECIAL : Opcodes.H_INVOKESPECIAL;
			case Opcodes.INVOKEVIRTUAL:
				return Opcodes.H_INVOKEVIRTUAL;
			case Opcodes.INVOKESTATIC:
				return Opcodes.H_INVOKESTATIC;
			case Opcodes.INVOKEINTERFACE:
				return Opcodes.H_INVOKEINTERFACE;
		}
		throw new IllegalArgumentException("Don't know how to unmap opcode: " + opcode);
	}

	/**
	 * A null side accepts everything; otherwise only an equal side matches, and callers let BOTH
	 * through before calling.
	 */
	private boolean sideMatch(Side s) {
		Side ourSide = this.side;
		return ourSide == null || ourSide == s;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
