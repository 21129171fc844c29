/*
 * Creates an object from a class name through a Context's class loader, then calls its public
 * methods chosen by name and argument count.
 */
package com.ixverio.utils;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * 简单介绍: 通过类名创建实例并按方法名调用
 */
public class Reflector {
	private final Object instance;

	private Reflector(Object instance) {
		this.instance = instance;
	}

	/**
	 * 用context的ClassLoader载入className并创建实例
	 */
	public static Reflector create(Context context, String className) throws Exception {
		Class<?> clazz = context.getClassLoader().loadClass(className);
		return new Reflector(clazz.getDeclaredConstructor().newInstance());
	}

	/**
	 * 调用实例上名称与参数个数相符的方法
	 */
	public Object invoke(String name, Object... args) throws Exception {
		for (Method method : instance.getClass().getMethods()) {
			// Same-arity overloads are not told apart by type; the first match in getMethods order
			// is invoked.
			if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
				return method.invoke(instance, args);
			}
		}
		throw new NoSuchMethodException(name);
	}
}
