/*
 * Returns the owner's ViewModel of the given class, created by the provider's default factory on
 * first request and reused afterwards.
 */
package com.solvovex.lonely.util;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelUtils {
    public static <T extends ViewModel> T createViewModel(ViewModelStoreOwner owner, Class<T> clazz) {
        return new ViewModelProvider(owner)
                .get(clazz);
    }
}
