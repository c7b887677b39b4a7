package com.dalletor.app;

import tc.e_2;

import xc.d_2;

/**
 * Gathers the remaining component contracts into one type.
 */
public abstract class ContractBase implements e_2, d_2.b_2,
    ad.a_2 {
}
