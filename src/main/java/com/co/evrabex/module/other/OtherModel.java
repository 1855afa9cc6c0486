/*
 * A model with no methods of its own for this screen, created by injection and held once per
 * fragment scope.
 */
package com.co.evrabex.module.other;

import com.co.evrabex.base.mvp.BaseModel;
import com.co.evrabex.di.scope.FragmentScope;

import javax.inject.Inject;

@FragmentScope
public class OtherModel extends BaseModel implements OtherContract.Model {
    @Inject
    public OtherModel() {
    }
}
