/*
 * Contract for models carrying a readable and settable editable flag.
 */
package com.beltetia.domain.models.interfaces;

public interface Editable {
    boolean isEditable();

    void setEditable(boolean editable);
}
