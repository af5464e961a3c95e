package com.mibetor.ciyashop_seller.Interfaces;

/**
 * Callback that hands back a raw response body with a message and a success flag, so callers parse
 * the body into a model themselves.
 */
public interface OnDataResponceListner
{
    void Response(String responceData, String message, boolean status);
}
