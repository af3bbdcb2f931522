// Stand-in for Monkey-X's databuffer module: the game only declares a field of this type.
package com.RenveRex.LetterLattice;

class c_DataBuffer {
}
