// Stand-in for NeoForge's ExistingFileHelper.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper { }
