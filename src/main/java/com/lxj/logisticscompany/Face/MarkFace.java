/*
 * Single-method callback interface that hands a string mark to its implementer.
 */
package com.lxj.logisticscompany.Face;

public interface MarkFace {
    void doFace(String mark);
}
