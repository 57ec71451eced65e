/*
 * Stand-in for the MVP base library com.jaydenxiao.common (not served by any registry): the type
 * every model of the app implements.
 */
package com.jaydenxiao.common.base;

public interface BaseModel {
}
