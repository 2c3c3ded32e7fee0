/*
 * Generic callback carrying an int status code and one typed value.
 */
package com.quaveza.gcenter.base.interfaces;

public interface IBase1CallBack<T> {
    void onCallBack(int code, T data);
}
