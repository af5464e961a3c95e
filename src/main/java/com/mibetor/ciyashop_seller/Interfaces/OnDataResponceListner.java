package com.mibetor.ciyashop_seller.Interfaces;

/**
 * Callback that hands back the request's tag, its raw response body and a success flag, so callers
 * parse the body into a model themselves.
 */
public interface OnDataResponceListner
{
    void Response(String tag, String response, boolean status);
}
