package de.galdarex.javacodesampels.entities;

import java.io.Serializable;

/**
 * Each list entity supplies its item layout and data binding variable. Serializable, so that
 * BaseFragment can keep its list in the saved state.
 */
public interface LayoutInfo extends Serializable {
    int getLayoutId();

    int getDataBindingVar();
}
