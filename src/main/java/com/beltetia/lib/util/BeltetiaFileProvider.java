/*
 * FileProvider subclass that adds no behaviour of its own.
 */
package com.beltetia.lib.util;

import androidx.core.content.FileProvider;

public class BeltetiaFileProvider extends FileProvider {
}
