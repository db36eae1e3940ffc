/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.lannevan.cf_hospitalapp.inquiry.view;

public interface IRoomView {
}
