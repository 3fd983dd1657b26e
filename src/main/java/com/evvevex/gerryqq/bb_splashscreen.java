/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.evvevex.gerryqq;

class bb_splashscreen {
}
