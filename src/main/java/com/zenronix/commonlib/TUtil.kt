/*
 * Reflection helpers that read a type argument of an object's direct generic superclass; getClazz
 * returns it as a Class and getInstance builds one through its no-argument constructor.
 */
package com.zenronix.commonlib

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TUtil {

    fun <T : Class<*>> getClazz(obj: Any, i: Int) : T{
        return getType(obj,i) as T
    }


    // Returns the i-th type argument of the generic superclass of obj.
    private fun getType(obj: Any, i: Int): Type {
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[i]
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T> getInstance(obj: Any, index: Int) : T =
        (getType(obj,index) as Class<T>).newInstance()
}
