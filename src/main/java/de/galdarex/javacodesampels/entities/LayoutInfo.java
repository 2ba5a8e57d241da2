package de.galdarex.javacodesampels.entities;

/**
 * Each list entity supplies its item layout and data binding variable.
 */
public interface LayoutInfo {
    int getLayoutId();

    int getDataBindingVar();
}
