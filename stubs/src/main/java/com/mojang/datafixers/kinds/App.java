// Stand-in for App: only what this mod calls.
package com.mojang.datafixers.kinds;

public interface App<F, A> {}
