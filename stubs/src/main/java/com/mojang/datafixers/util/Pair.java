// Stand-in for DataFixerUpper's pair, as a type only. See README.
package com.mojang.datafixers.util;

public class Pair<F, S> {
}
